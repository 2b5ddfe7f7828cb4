package jp.zennetor.app.listener;

import android.view.View;

/**
 * ItemClickListener - forwards a click together with its int value to a callback (UI utility).
 */

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Set once at construction and never updated, so every click reports the value bound then.
     */
    final int position;
    final Callback listener;

    public ItemClickListener(Callback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(this.position, v);
    }

    public interface Callback {
        void onItemClick(int position, View v);
    }

    /**
     * The form a binding implements: the click reaches it with the binding's own source id.
     */
    public interface ClickHandler extends Callback {
        void _internalCallbackOnItemClick(int sourceId, View callbackArg_0);

        @Override
        default void onItemClick(int position, View v) {
            _internalCallbackOnItemClick(position, v);
        }
    }

}
