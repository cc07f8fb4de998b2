package zenrotro;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Key/value settings kept in a RecordStore, one record per key; the cache maps each key to its
 * record id.
 */
public class GlobalProperties
{
	/**
	 * The cache holds one PropertyRecord per key, pairing the key string with its record id.
	 */
	private static RecordStore recordStore;
	private static Vector properties = new Vector();

	public static void Initialise()
	{
		try
		{
			recordStore = RecordStore.openRecordStore("ZenrotroStore", true);
			// This reads record ids 1 through the record count and keeps only each record's key in
			// the cache.
			for (int i = 1; i <= recordStore.getNumRecords(); i++)
			{
				byte[] buffer = recordStore.getRecord(i);
				// Byte 0 of each record is the UTF-8 length of the key, and the key bytes follow
				// it.
				properties.addElement(new PropertyRecord(new String(buffer, 1, buffer[0], "utf-8"), i));
			}
		}
		catch (UnsupportedEncodingException e)
		{

		}
		catch (RecordStoreException e)
		{

		}
	}

	public static void setProperty(String property, String value)
	{
		// A store that failed to open keeps nothing.
		if (recordStore == null)
			return;
		int i = findPropertyIndex(property);
		try
		{
			byte[] buffer = value.getBytes("utf-8");
			byte[] rbuffer = property.getBytes("utf-8");
			// The record layout is [key length][key bytes][value bytes]. For key "ab" and value
			// "xyz" this gives [2,'a','b','x','y','z'], six bytes.
			byte[] fBuffer = new byte[buffer.length + rbuffer.length + 1];
			fBuffer[0] = (byte) rbuffer.length;
			for (int j = 0; j < rbuffer.length; j++)
				fBuffer[j + 1] = rbuffer[j];
			for (int j = 0; j < buffer.length; j++)
				fBuffer[j + rbuffer.length + 1] = buffer[j];
			// A key that is already cached is overwritten in place under the same record id. A new
			// key is added and then cached under the id returned by addRecord.
			if (i != -1)
			{
				recordStore.setRecord(i, fBuffer, 0, fBuffer.length);
				return;
			}
			int ind = recordStore.addRecord(fBuffer, 0, fBuffer.length);
			properties.addElement(new PropertyRecord(property, ind));
		}
		catch (UnsupportedEncodingException e)
		{

		}
		catch (RecordStoreException e)
		{

		}
	}

	/**
	 * Returns def when the key is not cached or the read fails. The not-cached check comes before
	 * any store access.
	 */
	public static String getProperty(String property, String def)
	{
		String s = def;
		int i = findPropertyIndex(property);
		try
		{
			if (i == -1)
				return s;
			byte[] fBuffer = recordStore.getRecord(i);
			// The value starts just after the key. For [2,'a','b','x','y','z'] the offset is 3 and
			// the length is 6 - 2 - 1 = 3, which gives "xyz".
			s = new String(fBuffer, fBuffer[0] + 1, fBuffer.length - fBuffer[0] - 1, "utf-8");
		}
		catch (UnsupportedEncodingException e)
		{
			s = def;
		}
		catch (RecordStoreException e)
		{
			s = def;
		}
		return s;
	}

	public static void Destroy()
	{
		if (recordStore == null)
			return;
		try
		{
			recordStore.closeRecordStore();
		}
		catch (RecordStoreException e)
		{

		}
	}

	/**
	 * Runs a linear search over the cache and returns the RecordStore id rather than the position
	 * in the Vector, or -1 when the key is absent.
	 */
	private static int findPropertyIndex(String property)
	{
		PropertyRecord record;
		for (int i = 0; i < properties.size(); i++)
		{
			record = (PropertyRecord) properties.elementAt(i);
			if (record.key.equals(property))
				return record.recordId;
		}
		return -1;
	}
}
