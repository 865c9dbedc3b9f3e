/*
 * Tests the registration gate: with no valid code, Daftar Isi leads to the registration screen,
 * and wrong or empty codes are saved but refused.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.TextBox;
import org.junit.Test;

public class RegistrationTest {

	@Test
	public void unregisteredDaftarIsiShowsRegistrationPage() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = Phone.start();
		// An empty code never matches a generated one, so the contents stay locked.
		midlet.settings.registrationCode = "";
		Phone.select(0);
		assertSame(midlet.registrationScreen, Phone.current());
		assertEquals("Kembali;Daftar;", Phone.commands());
		Phone.press("Kembali");
		assertTrue(Phone.current() instanceof MainMenu);
	}

	@Test
	public void wrongAndEmptyCodesAreSavedAndRefused() throws Exception {
		BhsArabHajiUmrahTKIdanTKWMIDlet midlet = Phone.start();
		midlet.settings.registrationCode = "";
		Phone.select(0);
		Phone.press("Daftar");
		TextBox box = (TextBox) Phone.current();
		box.setString("");
		Phone.press("OK");
		assertTrue(Phone.current() instanceof Alert);

		Phone.press("OK");
		assertSame(box, Phone.current());
		box.setString("salah1");
		Phone.press("OK");
		assertTrue(Phone.current() instanceof Alert);
		// The wrong code is already in the store.
		assertEquals("salah1", new Settings().registrationCode);

		Phone.press("OK");
		// Batal returns to the page and Kembali to the menu; the saved wrong code still keeps
		// Daftar Isi on the registration screen.
		Phone.press("Batal");
		Phone.press("Kembali");
		Phone.select(0);
		assertSame(midlet.registrationScreen, Phone.current());
	}
}
