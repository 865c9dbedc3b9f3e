/*
 * Shows the help and preface text as a fixed sequence of paragraphs on a ScreenBase canvas.
 * buildContent clears the screen and adds each paragraph under its own pageIndex, followed by a
 * break. It then scrolls to the top, and it reads the colour mode on every call, so a changed
 * setting shows the next time the screen is opened. The OK command returns to returnScreen, which
 * the caller sets before the screen is shown; key events are ignored.
 */
import ui.PageNavigator;
import ui.ScreenBase;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;

public final class PrefaceScreen extends ScreenBase implements PageNavigator, CommandListener {

	/**
	 * Index passed with each paragraph; it is reset to 0 in buildContent and advanced after each
	 * one, so the 14 paragraphs use 0 through 13 and it ends at 14.
	 */
	private int pageIndex = 0;

	private BhsArabHajiUmrahTKIdanTKWMIDlet midlet;

	private Command okCommand = new Command("OK", Command.OK, 1);

	/**
	 * Public and reassigned by MainMenu just before showing, so OK returns to whichever screen
	 * opened the help.
	 */
	public Displayable returnScreen;

	PrefaceScreen(BhsArabHajiUmrahTKIdanTKWMIDlet midlet,
			Displayable returnScreen) {
		super(null);

		this.setAnchor(3);
		this.setScrollMode(8);
		// The navigator is this object, and its onKeyEvent below is empty, so this screen adds no
		// key actions of its own.
		this.setNavigator(this);

		this.midlet = midlet;
		this.returnScreen = returnScreen;

		setCommandListener(this);
		addCommand(okCommand);
	}

	/**
	 * Intentionally empty: unlike TextPageScreen, left and right keys do not step through contents
	 * items here.
	 */
	@Override
	public final void onKeyEvent(int keyCode) {
	}

	public final void buildContent() {
		// Clearing and every addText and doBreak call happen between beginUpdate and endUpdate;
		// new paragraphs should be added inside that pair.
		beginUpdate();

		// Hapus semua data di screen
		clear();

		// Resetting the counter matters because buildContent runs on every visit to the help
		// screen; otherwise indexes would keep growing from the last build.
		pageIndex = 0;

		// Black-and-white mode draws all text in black
		int textColor = 0x008000;
		// colorMode 1 is the second option, black and white, in SettingsForm; 0 keeps the green
		// 0x008000.
		if (midlet.settings.colorMode == 1)
			textColor = 0x000000;

		addText(
				"Segala puji bagi Allah SWT, Dzat yang Maha Mulia dan Bijaksana. Shalawat serta salam kita curahkan kepada penutup para nabi dan rasul Muhammad saw, beserta keluarga, sahabat dan pengikutnya hinga akhir zaman.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		// Each paragraph is closed with a break under its own index, and the index is advanced
		// only afterwards, so the next paragraph starts under a new index.
		doBreak(pageIndex);
		pageIndex++;

		addText(
				"Sesuatu yang harus dipahami dan mengerti oleh para Jamaah Haji, Umrah, TKI dan  TKW adalah bahwa bahasa, iklim dan tradisi negara Arab Saudi sangat berbeda dengan bahasa, iklim dan tradisi negara kita tercinta Indonesia, sehingga dengan itu kita harus mengetahui dan mempelajarinya agar kita dapat mengadaptasi dengan lingkungan dan masyarakat disana dengan baik khususnya pada masa awal-awal kita datang ke negeri tersebut. Oleh karena itu, kami berusaha untuk membantu mereka dengan merilis sebuah mobile software berjudul Panduan Praktis Percakapan Bahasa Arab Bagi Para Jamaah Haji, Umrah, TKI dan  TKW, dengan harapan semoga mereka dapat  mengadaptasi dengan masyarakat dan lingkungan di sana dengan cepat dan mudah.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"Sumber referensi software ini adalah sebagai berikut:\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"1. \u201cTa\u2019allam Alindunisiyah Min Ghairi Muallim\u201d penerbit Dar Asysyamaal Bairut, cetakan ke 3, 1999.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"2. \u201cDuruus Fil\u2019 Arabiyah\u201d karya Dr. Fuad Majli dan Prof. Mansur, Linguaph One Institute Limited London, 1991.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"3. \u201cAlmuhaawaroh Alhadiitsah Billughoh Al\u201d Arobiyah, karya Hasan Baharun, penerbit Darrussagaf, Surabaya 1981.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"4. \u201cMu\u2019jam Allughah Alarobiyah Alamiyah Almishriyah\u201d, karya Ahmad Atho\u2019illah, Almuallaqot, Jogjakarta 2004.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"5. \u201cMajmu\u2019ah Ashriyah\u201d, karya Sayid Hasan Bahrun Bangil, Penerbit Darrus Seqaf, Surabaya 1980M.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"6. \u201cPercakapan Sehari-Hari Bahasa Arab di Saudi Arabia\u201d,  karya HA. Syaugi Thahir, Penerbit Sinar Baru Bandung 1988.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"7.  \u201cBagaimana Berbicara di Saudi Arabia\u201d, karya Drs. H. Ari Anshori, Drs. H. Syarafuddin dan Drs. Abdullah Aly, Penerbit Pustaka an-Nida Solo 1991.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"8. \u201cPercakapan Bahasa Arab Sehari-Hari\u201d, Direktorat Jendral Bimbingan Masyarakat Islam dan Urusan Haji Depag RI, Jakarta 1991.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"9. Berbagai Buku Panduan Percakapan Bahasa Arab Untuk Para TKI dan TKW Indonesia.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		
		addText(
				"10. Dan lain-lain.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;

		addText(
				"Semoga mobile software yang kami rilis dapat bermanfaat bagi kita semua. Amin.\n",
				textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;

		// Scrolling to 0 makes every opening start at the first paragraph, whatever position an
		// earlier visit left.
		setScrollPosition(0);
		endUpdate();
	}

	public final void commandAction(Command c, Displayable s) {
		if (c == okCommand) {
			// Only OK is handled, and it simply returns to the stored screen.
			midlet.showScreen(returnScreen);
		}
	}
}
