/*
 * Relays each WordChanged from the field to every word listener registered on the field, in vector
 * order.
 */
package zenrotro.controls;

final class FieldWordListener implements WordListener
{
   FieldWordListener(Field field)
   {
      this.field = field;
   }

    public final void WordChanged()
    {
        for (int i = 0; i < Field.getWordListeners(field).size(); i++)
        {
            ((WordListener)Field.getWordListeners(this.field).elementAt(i)).WordChanged();
        }
    }

    private final Field field;
}
