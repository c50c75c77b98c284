// Stand-in for de.codecrafters.tableview (SortableTableView), which no registry serves: told of a tap on a row.
package de.codecrafters.tableview.listeners;

public interface TableDataClickListener<T> {
    void onDataClicked(int rowIndex, T clickedData);
}
