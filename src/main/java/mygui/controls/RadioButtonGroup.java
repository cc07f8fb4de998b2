package mygui.controls;

/**
 This is button group class, that stores buttons, and enforces them
 to have only one checked RadioButton item set!
*/
public class RadioButtonGroup {

    //Stores selected radio button
    private RadioButton selectedButton = null;
    /**
     * One shared listener is attached to every button.
     */
    private RadioButtonGroupListener listener = new RadioButtonGroupListener(this);


    public void AddButton(RadioButton button){
        // Only the first checked button kept in the group stays checked; later ones are unchecked.
        if (button.isChecked()){
            if (selectedButton==null)
                selectedButton = button;
            else
                button.setChecked(false); //unset radio button!
        }
        //Attach listener for button
        button.addActionListener(listener);
    }

    /**
     * Static package-level helpers that give the listener access to the selection.
     */
    static RadioButton getSelectedButton(RadioButtonGroup group){
       return group.selectedButton;
    }

    static RadioButton setSelectedButton(RadioButtonGroup group,RadioButton newButton){
       return group.selectedButton = newButton;
    }


}
