package ui;

/**
 * Gets the keys that ScreenBase does not use for scrolling.
 */
public interface PageNavigator {

	void onKeyEvent(int keyCode);
}
