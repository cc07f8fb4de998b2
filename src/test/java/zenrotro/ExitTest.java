/*
 * Starts the phone, writes a property, taps Выход and waits up to 5 s for the host thread to end.
 * Reflection then reads GlobalProperties' private recordStore, and getNumRecords on it must throw
 * RecordStoreNotOpenException.
 */
package zenrotro;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.Test;

/** Job 4: "Выход" ends the MIDlet and closes its record store. */
public class ExitTest {
	@Test
	public void exitEndsTheMidlet() throws Exception {
		Phone.start();
		GlobalProperties.setProperty("pname1", "Петя");
		Phone.tap("Выход");
		Phone.host.join(5000);
		assertFalse("startApp returned: the animation loop ended", Phone.host.isAlive());
		java.lang.reflect.Field store = GlobalProperties.class.getDeclaredField("recordStore");
		store.setAccessible(true);
		try {
			((RecordStore) store.get(null)).getNumRecords();
			fail("the record store is still open");
		} catch (RecordStoreNotOpenException expected) {
		}
	}
}
