package zenrotro;

/**
 * A setting's key together with the id of the record that holds it.
 */
final class PropertyRecord
{
	public String key;// имя настройки
	public int recordId;// номер записи, хранящей настройку
	
	/**
	 * Both values are stored as given; recordId is not checked against any store.
	 */
	public PropertyRecord (String key, int recordId)
	{
		this.key = key;
		this.recordId = recordId;
	}
	
}
