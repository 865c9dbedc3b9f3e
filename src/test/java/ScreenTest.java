/*
 * Tests the help page: words stay out of its right-hand gap, scrolling stops at both ends, and the
 * colour mode chooses green or black text.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

// The help page, drawn by ui.ScreenBase
public class ScreenTest {

	@Test
	public void helpWrapsInsideItsGapsAndScrollsBetweenBothEnds() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = Phone.start();
		midlet.settings.colorMode = 0;
		Phone.select(2);
		PrefaceScreen help = (PrefaceScreen) Phone.current();
		int width = help.getWidth();
		int[] rgb;
		int last = -1;
		// Presses Down until the position stops changing, at most 500 times.
		for (int presses = 0; (presses < 500) && (help.getScrollPosition() != last); presses++) {
			last = help.getScrollPosition();
			rgb = Phone.paint();
			// The three rightmost pixel columns must stay the white background.
			for (int i = 0; i < rgb.length; i++)
				if (i % width >= width - 3)
					assertEquals(0xFFFFFF, rgb[i] & 0xFFFFFF);
			Phone.key(Canvas.DOWN);
		}
		// The stop position exceeds the screen height, so the text is more than two screens long.
		assertTrue(last > help.getHeight());
		assertTrue(Phone.painted(Phone.paint(), 0x008000));

		// With steps of 8 pixels, last / 8 + 1 presses reach the top: 100 needs 13.
		for (int presses = 0; presses <= last / 8; presses++)
			Phone.key(Canvas.UP);
		assertEquals(0, help.getScrollPosition());
		Phone.press("OK");
		assertTrue(Phone.current() instanceof MainMenu);
	}

	@Test
	public void hitamPutihDrawsHelpInBlack() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = Phone.start();
		midlet.settings.colorMode = 1;
		Phone.select(2);
		int[] rgb = Phone.paint();
		assertTrue(Phone.painted(rgb, 0x000000));
		assertFalse(Phone.painted(rgb, 0x008000));

		Phone.press("OK");
		midlet.settings.colorMode = 0;
		Phone.select(2);
		rgb = Phone.paint();
		assertTrue(Phone.painted(rgb, 0x008000));
		assertFalse(Phone.painted(rgb, 0x000000));
	}
}
