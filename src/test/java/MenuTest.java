/*
 * Tests the main menu through Phone: its six labelled items with icons, the settings form saving
 * on OK and keeping the old value on Batal, the about alert, the more-apps request and saving on
 * quit.
 */
import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class MenuTest {

	@Test
	public void startShowsMainMenuWithIcons() throws Exception {
		Phone.start();
		List menu = (List) Phone.current();
		assertEquals("Menu Utama", menu.getTitle());
		String[] items = { "Daftar Isi", "Pilihan", "Bantuan", "Tentang", "Aplikasi Lainnya", "Keluar" };
		assertEquals(items.length, menu.size());
		for (int i = 0; i < items.length; i++) {
			assertEquals(items[i], menu.getString(i));
			assertNotNull(menu.getImage(i));
		}
	}

	@Test
	public void settingsOkSavesAndBatalDrops() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = Phone.start();
		midlet.settings.colorMode = 0;
		Phone.select(1);
		ChoiceGroup colors = (ChoiceGroup) ((Form) Phone.current()).get(0);
		// Choice 1 of the colour group becomes colorMode 1.
		colors.setSelectedIndex(1, true);
		Phone.press("OK");
		assertEquals(1, midlet.settings.colorMode);
		assertEquals(1, new Settings().colorMode);

		Phone.select(1);
		// The reopened form shows the saved choice.
		assertEquals(1, colors.getSelectedIndex());
		colors.setSelectedIndex(0, true);
		Phone.press("Batal");
		// Batal drops the choice of 0 made just before.
		assertEquals(1, midlet.settings.colorMode);
		assertTrue(Phone.current() instanceof MainMenu);
	}

	@Test
	public void aboutShowsSerialAndVersion() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = Phone.start();
		Phone.select(3);
		String text = ((Alert) Phone.current()).getString();
		assertTrue(text.contains("Nomor Urut: " + midlet.settings.serialNumber));
		assertTrue(text.contains("Versi 1.0.0"));
	}

	@Test
	public void moreAppsHandsAddressToPhone() throws Exception {
		Phone.start();
		final CountDownLatch asked = new CountDownLatch(1);
		// The emulator reports the platform request as a message, possibly from another thread, so
		// the latch waits up to 10 seconds for text holding the address.
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable e) {
				if (text.contains("http://wap.contohsoft.example"))
					asked.countDown();
			}
		});
		Phone.select(4);
		assertTrue(asked.await(10, TimeUnit.SECONDS));
	}

	@Test
	public void quitSavesSettingsAndEnds() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = Phone.start();
		midlet.settings.lastIndex = 3;
		Phone.select(5);
		// After Keluar, the emulator no longer runs this MIDlet, and the lastIndex of 3, set only
		// in memory, is found in the store.
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
		assertEquals(3, new Settings().lastIndex);
	}
}
