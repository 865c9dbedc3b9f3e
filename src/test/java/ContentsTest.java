/*
 * Tests the contents list and item pages through Phone. It checks the order of the titles, opening
 * and closing an item, next and previous wrapping around through both commands and Left/Right
 * keys, and that Pertama, Terakhir and Pindah ke only move the highlight. A fresh Settings reads
 * the record store, so it checks what was really saved.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;
import org.junit.Test;

// Starts behind the registration check, from showContents
public class ContentsTest {

	private BhsArabHajiUmrahTKIdanTKWMIDlet contents(int lastIndex) throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = Phone.start();
		// Set before showContents, so the refreshed list starts with its highlight there.
		midlet.settings.lastIndex = lastIndex;
		midlet.showContents();
		return midlet;
	}

	@Test
	public void listShowsEachTitleOnceAtLastIndex() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = contents(2);
		// A second refresh must not add the titles again.
		midlet.showContents();
		ContentsList list = (ContentsList) Phone.current();
		assertEquals(5, list.size());
		assertEquals("Salam dan Perkenalan", list.getString(0));
		assertEquals("Di Rumah Majikan", list.getString(4));
		assertEquals(2, list.getSelectedIndex());
	}

	@Test
	public void openItemShowsItsPageAndTutupCloses() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = contents(0);
		midlet.settings.colorMode = 0;
		// Opening the second item must save lastIndex 1.
		Phone.select(1);
		assertTrue(Phone.current() instanceof TextPageScreen);
		assertEquals("Tutup;Berikutnya;Sebelumnya;", Phone.commands());
		int[] page = Phone.paint();
		// In colour mode 0, an item page shows both of these colours.
		assertTrue(Phone.painted(page, 0xFF8040));
		assertTrue(Phone.painted(page, 0x008000));
		assertEquals(1, new Settings().lastIndex);

		Phone.press("Tutup");
		assertSame(midlet.contentsList, Phone.current());
	}

	@Test
	public void nextAndPreviousWrapAndAreSaved() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = contents(0);
		// From the last item, Berikutnya wraps to 0 and Sebelumnya wraps back to 4.
		Phone.select(4);
		Phone.press("Berikutnya");
		assertEquals(0, midlet.settings.lastIndex);
		Phone.press("Sebelumnya");
		assertEquals(4, midlet.settings.lastIndex);
		// Right and Left act as next and previous, and they also move the list highlight.
		Phone.key(Canvas.RIGHT);
		assertEquals(0, midlet.contentsList.getSelectedIndex());
		Phone.key(Canvas.LEFT);
		assertEquals(4, new Settings().lastIndex);
		assertEquals("Tutup;Berikutnya;Sebelumnya;", Phone.commands());
	}

	@Test
	public void firstLastAndMenuOnlyMove() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = contents(2);
		Phone.press("Pertama");
		assertEquals(0, midlet.contentsList.getSelectedIndex());
		Phone.press("Terakhir");
		assertEquals(4, midlet.contentsList.getSelectedIndex());
		assertEquals(2, midlet.settings.lastIndex);
		Phone.press("Menu Utama");
		assertTrue(Phone.current() instanceof MainMenu);
	}

	@Test
	public void gotoMovesHighlightOrRefuses() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = contents(0);
		Phone.press("Pindah ke...");
		TextBox box = (TextBox) Phone.current();
		// "0" and "6" lie just outside 1 to 5; "" fails parseInt and leaves n at 0.
		String[] refused = { "0", "6", "" };
		for (int i = 0; i < refused.length; i++) {
			box.setString(refused[i]);
			Phone.press("OK");
			assertTrue(Phone.current() instanceof Alert);
			// Dismissing the alert brings the box back for another try.
			Phone.press("OK");
			assertSame(box, Phone.current());
		}
		box.setString("2");
		Phone.press("OK");
		assertSame(midlet.contentsList, Phone.current());
		// "2" highlights index 1, while lastIndex stays 0.
		assertEquals(1, midlet.contentsList.getSelectedIndex());
		assertEquals(0, midlet.settings.lastIndex);

		Phone.press("Pindah ke...");
		Phone.press("Batal");
		assertSame(midlet.contentsList, Phone.current());
	}
}
