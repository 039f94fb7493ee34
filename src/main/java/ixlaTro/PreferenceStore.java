/*
 * Wraps the MIDP record store behind a singleton. Each operation opens the named store into the
 * shared store field, works on it and closes it again, so calls must not overlap. A single
 * preference string lives alone in prefsDB, while other stores hold records whose leading UTF
 * fields the filter classes match, to look records up by key or by key and value. Failures are
 * shown through PlaylistState.showError rather than thrown, and lookups then fall back to empty
 * results, -1 or null.
 */
package ixlaTro;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public final class PreferenceStore
{
    /**
     * Holds whichever store was opened last. Every method shares it, so it is only meaningful
     * between an openStore call and the matching closeStore.
     */
    private RecordStore store;
    private static PreferenceStore instance;

    public static PreferenceStore getInstance()
    {
	if (instance == null)
	    instance = new PreferenceStore();
	return instance;
    }

    private PreferenceStore()
    {
    }

    /**
     * Creates the store when it is missing; if opening fails, the field keeps its previous value.
     */
    private void openStore(String recordStoreName)
    {
	try
	{
	    store = RecordStore.openRecordStore(recordStoreName, true);
	}
	catch (RecordStoreException e)
	{
	    PlaylistState.showError(e);
	}
    }

    private void closeStore()
    {
	try
	{
	    store.closeRecordStore();
	}
	catch (RecordStoreException e)
	{
	    PlaylistState.showError(e);
	}
    }

    // the store is recreated so that it holds only the latest value
    public final void savePreference(String value)
    {
	// Opening with create set to true before deleting makes sure the store exists, so the delete
	// also works on first use and the store is then rebuilt empty.
	String name = "prefsDB";
	try
	{
	    RecordStore rs = RecordStore.openRecordStore(name, true);
	    rs.closeRecordStore();
	    RecordStore.deleteRecordStore(name);
	}
	catch (Exception e)
	{
	    PlaylistState.showError(e);
	}
	openStore("prefsDB");
	try
	{
	    // Stored with the platform default encoding, which loadPreference also uses when decoding.
	    store.addRecord(value.getBytes(), 0, value.getBytes().length);
	}
	catch (Exception e)
	{
	    PlaylistState.showError(e);
	}
	closeStore();
    }

    public final String loadPreference()
    {
	// Stays the empty string when the store holds no record.
	String result = "";
	RecordEnumeration iter = null;
	openStore("prefsDB");
	try
	{
	    iter = store.enumerateRecords(null, null, false);
	}
	catch (RecordStoreNotOpenException e)
	{
	    PlaylistState.showError(e);
	}
	if ((iter != null) && iter.hasNextElement())
	    try
	    {
		// Only the first enumerated record is read; savePreference leaves just one record in this
		// store.
		result = new String(iter.nextRecord());
	    }
	    catch (Exception e)
	    {
		PlaylistState.showError(e);
	    }
	closeStore();
	return result;
    }

    public final byte[] getTimeRecord(int id)
    {
	// Always reads from timeStore. Returns null when the id cannot be read, after the error has
	// been reported.
	openStore("timeStore");
	byte[] record = null;
	try
	{
	    record = store.getRecord(id);
	}
	catch (Exception e)
	{
	    PlaylistState.showError(e);
	}
	closeStore();
	return record;
    }

    public final void saveRecord(byte[] record, String storeName)
    {
	try
	{
	    openStore(storeName);
	    // The record is added as a new entry; the id the store assigns is not returned.
	    store.addRecord(record, 0, record.length);
	}
	catch (Exception e)
	{
	    PlaylistState.showError(e);
	}
	closeStore();
    }

    public final void deleteRecord(String recordStoreName, int id)
    {
	openStore(recordStoreName);
	try
	{
	    store.deleteRecord(id);
	}
	catch (Exception e)
	{
	    PlaylistState.showError(e);
	}
	closeStore();
    }

    public final Vector findRecordIds(String recordStoreName, String key)
    {
	Vector result = new Vector();
	openStore(recordStoreName);
	RecordEnumeration iter = null;
	try
	{
	    // Collects, as Integer objects, the ids of records whose second UTF field equals the key.
	    iter = store.enumerateRecords(new SecondFieldRecordFilter(this, key), null, false);
	}
	catch (RecordStoreNotOpenException e)
	{
	    PlaylistState.showError(e);
	}
	while ((iter != null) && iter.hasNextElement())
	    try
	    {
		result.addElement(new Integer(iter.nextRecordId()));
	    }
	    catch (InvalidRecordIDException e)
	    {
		PlaylistState.showError(e);
	    }
	closeStore();
	return result;
    }

    public final int findRecordId(String recordStoreName, String key, String value)
    {
	openStore(recordStoreName);
	RecordEnumeration iter = null;
	try
	{
	    // Gives the id of the first enumerated record whose second field is the key and first
	    // field is the value, or -1 when none matches.
	    iter = store.enumerateRecords(new KeyValueRecordFilter(this, key, value), null, false);
	}
	catch (RecordStoreNotOpenException e)
	{
	    PlaylistState.showError(e);
	}
	int matchId = -1;
	if ((iter != null) && iter.hasNextElement())
	    try
	    {
		matchId = iter.nextRecordId();
	    }
	    catch (InvalidRecordIDException e)
	    {
		PlaylistState.showError(e);
	    }
	closeStore();
	return matchId;
    }

    public final Vector findRecords(String recordStoreName, String key)
    {
	Vector result = new Vector();
	openStore(recordStoreName);
	RecordEnumeration iter = null;
	try
	{
	    // Returns the raw byte arrays of records whose first UTF field equals the key.
	    iter = store.enumerateRecords(new KeyRecordFilter(this, key), null, false);
	}
	catch (RecordStoreNotOpenException e)
	{
	    PlaylistState.showError(e);
	}
	while ((iter != null) && iter.hasNextElement())
	    try
	    {
		result.addElement(iter.nextRecord());
	    }
	    catch (Exception e)
	    {
		PlaylistState.showError(e);
	    }
	closeStore();
	return result;
    }

    // collects the first UTF field of every record as a key
    public final Hashtable loadKeys(String recordStoreName)
    {
	// Every value is the placeholder "1", so the table acts as a set and duplicate keys collapse
	// into one entry.
	Hashtable result = new Hashtable();
	openStore(recordStoreName);
	RecordEnumeration iter = null;
	// Skips the enumeration when no store has ever been opened.
	if (store != null)
	{
	    try
	    {
		iter = store.enumerateRecords(null, null, false);
	    }
	    catch (RecordStoreNotOpenException e)
	    {
		PlaylistState.showError(e);
	    }
	    if (iter != null)
	    {
		while (iter.hasNextElement())
		    try
		    {
			byte[] record = iter.nextRecord();
			ByteArrayInputStream bin = new ByteArrayInputStream(record);
			DataInputStream din = new DataInputStream(bin);
			String key = din.readUTF();
			result.put(key, "1");
			din.close();
			bin.close();
		    }
		    catch (Exception e)
		    {
			PlaylistState.showError(e);
		    }
		closeStore();
	    }
	}
	return result;
    }
}
