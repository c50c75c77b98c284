/*
 * Renders candidate IV combinations as a table. The first row is a bold header of column titles,
 * followed by one row per candidate showing its level, its stamina, attack and defense values, and
 * its rating as a percentage. Each call clears the table first, so calling render again replaces
 * the old contents instead of appending to them.
 */
package hqt.apps.pokekit.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.model.PotentialIV;

import java.util.List;

public class IVsTable extends TableLayout
{
	public IVsTable(Context context)
	{
		super(context);
	}

	public IVsTable(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

    public void render(List<PotentialIV> ivs)
    {
        this.removeAllViews();
        TableRow.LayoutParams lp = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT);
        TableRow headerRow = new TableRow(getContext());
        headerRow.setLayoutParams(lp);
        addBoldCell("Level", headerRow);
        addBoldCell("Stamina", headerRow);
        addBoldCell("Attack", headerRow);
        addBoldCell("Defense", headerRow);
        addBoldCell("Rating", headerRow);
        this.addView(headerRow);
        // An empty list leaves only the header row. The list must not be null, because the
        // for-each loop would throw.
        for(PotentialIV iv : ivs)
        {
            TableRow row = new TableRow(getContext());
            row.setLayoutParams(lp);
            addNormalCell(Double.toString(iv.level), row);
            addNormalCell(Integer.toString(iv.staminaIV), row);
            addNormalCell(Integer.toString(iv.attackIV), row);
            addNormalCell(Integer.toString(iv.defenseIV), row);
            // The rating is the raw double with "%" appended, so 86.7 shows as "86.7%", with no
            // rounding here.
            addNormalCell(Double.toString(iv.perfection) + "%", row);
            this.addView(row);
        }
    }

	private void addNormalCell(String text, TableRow row)
	{
		// Inflating with the row as parent, without attaching, gives the cell TableRow layout
		// params before it is added.
		TextView cell = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.table_content_text_view, row, false);
		cell.setText(text);
		row.addView(cell);
	}

	private void addBoldCell(String text, TableRow row)
	{
		TextView cell = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.table_content_bold, row, false);
		cell.setText(text);
		row.addView(cell);
	}
}
