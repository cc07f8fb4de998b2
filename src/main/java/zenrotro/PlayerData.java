/*
 * Holds a player's name and gender, compares players by both, and writes and reads them over data
 * streams in the same order: the name as modified UTF, then a boolean.
 */
package zenrotro;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerData
{
	public boolean isMale()
	{
		return male;
	}

	public String getName()
	{
		return name;
	}

	private String name;
	private boolean male;
	
	public PlayerData(String name, boolean male)
	{
		this.name = name;
		this.male = male;
	}
	
	public void WriteToStream(DataOutputStream stream) throws IOException
	{
		stream.writeUTF(name);
		stream.writeBoolean(male);
	}
	
	public boolean equals(Object other)
	{
		if (!(other instanceof PlayerData))
		{
			return false;
		}
		
		return name.equals(((PlayerData)other).name) && male == ((PlayerData)other).male;
	}

	public int hashCode ()
	{
		// This agrees with equals, because an equal name and gender give an equal hash: "Ann" with
		// male true gives "Ann".hashCode() + 1.
		return name.hashCode() + (male ? 1 : 0);
	}

	public String toString()
	{
		return name;
	}
	
	public static PlayerData ReadFromStream(DataInputStream stream) throws IOException
	{
		// Reads the fields in the order WriteToStream wrote them, so both sides must keep that
		// order.
		String readName = stream.readUTF();
		boolean readMale = stream.readBoolean();
		
		return new PlayerData(readName, readMale);
	}
}
