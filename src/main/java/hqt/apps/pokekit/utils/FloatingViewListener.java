package hqt.apps.pokekit.utils;

/** Told when the user drags the floating view onto the trash. */
public interface FloatingViewListener {
    /**
     * Called after the floating view has already been taken off the window.
     */
    void onFinishFloatingView();
}
