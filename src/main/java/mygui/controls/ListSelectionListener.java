/*
 * Notified by List on each setSelectedIndex call, even when clearing to -1.
 */
package mygui.controls;

public interface ListSelectionListener {
    public void SelectionChanged(List list);
}
