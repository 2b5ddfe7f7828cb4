/*
 * Exposes a fixed public table of four integer resource identifiers.
 */
package jp.zennetor.app;

public final class ResourceIdList {
    // attribute resource ids
    public static final int[] resourceIds = {2130968854, 2130968855, 2130968872, 2130968873};
}
