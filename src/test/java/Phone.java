import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Drives the real MIDlet in MicroEmulator's Headless phone, as a user presses its keys.
 */
final class Phone {

	static BhsArabHajiUmrahTKIdanTKWMIDlet midlet;

	// Starts the MIDlet unless it runs already (a new start is a new install: memory RMS), on its
	// main menu. The jar's manifest gives the app properties, as in the phone window.
	static BhsArabHajiUmrahTKIdanTKWMIDlet start() throws Exception {
		if (!(MIDletBridge.getCurrentMIDlet() instanceof BhsArabHajiUmrahTKIdanTKWMIDlet)) {
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
					"--propertiesjad", "target/classes/META-INF/MANIFEST.MF", "BhsArabHajiUmrahTKIdanTKWMIDlet" });
			midlet = (BhsArabHajiUmrahTKIdanTKWMIDlet) MIDletBridge.getCurrentMIDlet();
		}
		midlet.showMainMenu();
		settle();
		return midlet;
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	// Waits until the phone has handled every event queued so far
	static void settle() throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		done.await();
	}

	static Displayable current() throws InterruptedException {
		settle();
		return display().getCurrent();
	}

	// The labels of the soft keys the current screen shows
	static String commands() throws InterruptedException {
		current();
		Vector ui = display().getCurrentUI().getCommandsUI();
		String labels = "";
		for (int i = 0; i < ui.size(); i++)
			labels += ((CommandUI) ui.elementAt(i)).getCommand().getLabel() + ";";
		return labels;
	}

	static void press(String label) throws InterruptedException {
		Displayable screen = current();
		Vector ui = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < ui.size(); i++) {
			Command c = ((CommandUI) ui.elementAt(i)).getCommand();
			if (c.getLabel().equals(label)) {
				display().commandAction(c, screen);
				return;
			}
		}
		throw new AssertionError("no command " + label + " on " + screen);
	}

	static void select(int index) throws InterruptedException {
		List list = (List) current();
		list.setSelectedIndex(index, true);
		display().commandAction(List.SELECT_COMMAND, list);
	}

	static void key(int gameAction) throws InterruptedException {
		display().keyPressed(((Canvas) current()).getKeyCode(gameAction));
		settle();
	}

	// The current screen as the phone paints it, pixel by pixel
	static int[] paint() throws InterruptedException {
		Displayable screen = current();
		Image image = Image.createImage(screen.getWidth(), screen.getHeight());
		display().paint(image.getGraphics());
		int[] rgb = new int[screen.getWidth() * screen.getHeight()];
		image.getRGB(rgb, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
		return rgb;
	}

	static boolean painted(int[] rgb, int color) {
		for (int i = 0; i < rgb.length; i++)
			if ((rgb[i] & 0xFFFFFF) == color)
				return true;
		return false;
	}
}
