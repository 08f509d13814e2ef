// Stand-in for PowerSpinner internals: the spinner's item list adapter, whose row click (ItemClickHandler
// case 18) selects the clicked index. Nothing in the app builds one.
package app.selection;

public interface SelectableItemAdapter {
    void selectItem(int index);
}
