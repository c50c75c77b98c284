/*
 * A compound view that shows a list of type icons across up to four stacked text lines.
 * Construction inflates the types_view layout into this view and binds its four text views through
 * ButterKnife, so the fields are set before renderTypes can be called. renderTypes measures the
 * icons as it adds them and moves to the next line once the running width passes a fixed limit. An
 * empty array shows the text "None" instead.
 */
package hqt.apps.pokekit.view.util;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.model.Type;
import hqt.apps.pokekit.utils.TypesDrawableUtil;

public class TypesView extends LinearLayout {

    /**
     * These are the four lines in display order. The first is always shown after a render; the
     * others appear only when icons overflow onto them.
     */
    @BindView(R.id.typeContent1)
    TextView typeContent1;
    @BindView(R.id.typeContent2)
    TextView typeContent2;
    @BindView(R.id.typeContent3)
    TextView typeContent3;
    @BindView(R.id.typeContent4)
    TextView typeContent4;

    public TypesView(Context context) {
        super(context);
        init(context);
    }

    public TypesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TypesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Attaching to this view as root makes the inflated layout this view's children, and the bind
     * call then fills the four fields.
     */
    private void init(Context context)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.types_view, this, true);
        ButterKnife.bind(this, view);
    }

    public void renderTypes(Type[] types)
    {
        if (types.length > 0)
        {
            // Visibility is reset first, so a second call with fewer types hides lines left over
            // from the previous render.
            typeContent1.setVisibility(View.VISIBLE);
            typeContent2.setVisibility(View.GONE);
            typeContent3.setVisibility(View.GONE);
            typeContent4.setVisibility(View.GONE);
            // Spread the types over up to four rows, starting a new row when the current one gets too wide
            SpannableStringBuilder temp=new SpannableStringBuilder();
            int currentRow = 1;
            SpannableStringBuilder types1 = new SpannableStringBuilder();
            SpannableStringBuilder types2 = new SpannableStringBuilder();
            SpannableStringBuilder types3 = new SpannableStringBuilder();
            SpannableStringBuilder types4 = new SpannableStringBuilder();
            for (int count=0; count<types.length; count++)
            {
                // temp holds only the icons on the current line, and it is measured to decide
                // whether this icon still fits.
                temp.append(" ");
                temp.append(TypesDrawableUtil.getDrawable(types[count], getContext()).toSpannable());
                // If adding this icon pushes the line past 650 measured units, the line restarts
                // with just this icon and the icon goes to the next row. Example: if three icons
                // measure 600 and a fourth brings the line to 800, the fourth opens row 2.
                if(measureLength(temp) > 650)
                {
                    temp=new SpannableStringBuilder(" ").append(TypesDrawableUtil.getDrawable(types[count], getContext()).toSpannable());
                    currentRow++;
                }
                switch (currentRow)
                {
                    case 1:
                        types1.append(" ");
                        types1.append(TypesDrawableUtil.getDrawable(types[count], getContext()).toSpannable());
                        break;
                    case 2:
                        types2.append(" ");
                        types2.append(TypesDrawableUtil.getDrawable(types[count], getContext()).toSpannable());
                        break;
                    case 3:
                        types3.append(" ");
                        types3.append(TypesDrawableUtil.getDrawable(types[count], getContext()).toSpannable());
                        break;
                    case 4:
                        types4.append(" ");
                        types4.append(TypesDrawableUtil.getDrawable(types[count], getContext()).toSpannable());
                        break;
                }
            }
            typeContent1.setText(types1);
            // Rows beyond the first are shown only if the loop reached them, so unused rows stay
            // hidden.
            if(currentRow > 1)
            {
                typeContent2.setText(types2);
                typeContent2.setVisibility(View.VISIBLE);
            }
            if(currentRow > 2)
            {
                typeContent3.setText(types3);
                typeContent3.setVisibility(View.VISIBLE);
            }
            if(currentRow > 3)
            {
                typeContent4.setText(types4);
                typeContent4.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Empty input gets a small top padding and a text placeholder in the first line.
            typeContent1.setPadding(0,getResources().getDimensionPixelSize(R.dimen.spacing_xxxsmall),0,0);
            typeContent1.setText("None");
            typeContent1.setVisibility(View.VISIBLE);
            typeContent2.setVisibility(View.GONE);
            typeContent3.setVisibility(View.GONE);
            typeContent4.setVisibility(View.GONE);
        }
    }

    /**
     * Measures the text with a new default TextPaint, not the target view's paint. The 10000-pixel
     * layout width normally keeps everything on one line, and summing every line's width still
     * gives the full width if it wraps.
     */
    private float measureLength(SpannableStringBuilder builder)
    {
        TextPaint paint = new TextPaint();
        StaticLayout tempLayout = new StaticLayout(builder, paint, 10000, Layout.Alignment.ALIGN_NORMAL, 1, 0f, false);
        int lineCount = tempLayout.getLineCount();
        float textWidth = 0;
        for (int i = 0; i < lineCount; i++)
        {
            textWidth += tempLayout.getLineWidth(i);
        }
        return textWidth;
    }
}
