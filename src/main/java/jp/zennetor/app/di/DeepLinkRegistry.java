/*
 * Route table for deep links: a fixed list of URI templates, each mapped to a method of
 * DeepLinkBuilder, plus a parseUri that picks the entry for an incoming URI. Entries are tried in
 * list order and the first match wins. List order therefore decides which entry answers a URI that
 * more than one template accepts.
 */
package jp.zennetor.app.di;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.zennetor.app.ui.deeplink.DeepLinkBuilder;

public final class DeepLinkRegistry implements Parser {
    /**
     * Two templates lead to webViewIntent and differ only in the type query value, and the braced
     * parts are placeholders. The list is wrapped as unmodifiable, so entries cannot be added or
     * removed at run time.
     */
    public static final List<DeepLinkEntry> deepLinks =
            Collections.unmodifiableList(Arrays.asList(
                    new DeepLinkEntry(
                            "exampleapp://app/journal?type=12&id={journal_id}",
                            DeepLinkEntry.Type.METHOD,
                            DeepLinkBuilder.class,
                            "journalDetailIntent"),
                    new DeepLinkEntry("exampleapp://app/user?type=5&id={user_id}",
                            DeepLinkEntry.Type.METHOD,
                            DeepLinkBuilder.class,
                            "userDetailIntent"),
                    new DeepLinkEntry("exampleapp://app/web?type=10&url={url}",
                            DeepLinkEntry.Type.METHOD,
                            DeepLinkBuilder.class,
                            "webViewIntent"),
                    new DeepLinkEntry("exampleapp://app/web?type=8&url={url}",
                            DeepLinkEntry.Type.METHOD,
                            DeepLinkBuilder.class,
                            "webViewIntent"),
                    new DeepLinkEntry("exampleapp://app",
                            DeepLinkEntry.Type.METHOD,
                            DeepLinkBuilder.class,
                            "defaultIntent")));

    // Returns the first registered entry that matches the URI, or null if none does.
    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry deepLink : deepLinks) {
            if (deepLink.matches(uri)) {
                return deepLink;
            }
        }
        return null;
    }
}
