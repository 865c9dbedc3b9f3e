/*
 * Stores four values as one record: two ints and two UTF strings, written by DataOutputStream in a
 * fixed order. The constructor reads them back in that order, and any failure leaves the defaults.
 * save overwrites record 1, or adds it when the store is empty. Both open and close the store on
 * each call, so separate instances share only what has been saved.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;
import javax.microedition.rms.RecordStore;

/**
 * The settings, kept as one record in the phone's record store. The first start makes a random
 * serial number and saves it at once, so it never changes.
 */
public final class Settings {

	private static final String STORE_NAME = "settings";

	public int lastIndex = 0;
	public int colorMode = 0;
	public String registrationCode = "";
	public String serialNumber;

	public Settings() {
		try {
			RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			if (store.getNumRecords() > 0) {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
				// Must be read in the same order as save writes.
				lastIndex = in.readInt();
				colorMode = in.readInt();
				registrationCode = in.readUTF();
				serialNumber = in.readUTF();
			}
			store.closeRecordStore();
		} catch (Exception e) {
		}
		// Null when the store was empty or reading failed; the new number is between 100000 and
		// 999999.
		if (serialNumber == null) {
			serialNumber = String.valueOf(100000 + new Random().nextInt(900000));
			save();
		}
	}

	public final void save() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(lastIndex);
			out.writeInt(colorMode);
			out.writeUTF(registrationCode);
			out.writeUTF(serialNumber);
			byte[] data = bytes.toByteArray();

			RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			if (store.getNumRecords() > 0) {
				// In a fresh store, the first added record gets id 1, the one read back here.
				store.setRecord(1, data, 0, data.length);
			} else {
				store.addRecord(data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
		}
	}
}
