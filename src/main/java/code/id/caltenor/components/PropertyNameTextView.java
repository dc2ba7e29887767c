/*
 * A text view subclass for a property's name. It passes each of the three standard view
 * constructors straight to AppCompatTextView, so it can be created in code or inflated from layout
 * XML, with or without a default style attribute.
 */
package code.id.caltenor.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import code.id.caltenor.models.ModelProperty;

public class PropertyNameTextView extends AppCompatTextView {
    /**
     * Callback that receives the view and the property whose name changed.
     */
    public interface OnNameChangeListener {
        void onNameChange(PropertyNameTextView view, ModelProperty property);
    }
    public PropertyNameTextView(Context context) {
        super(context);
    }

    public PropertyNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PropertyNameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getName(){
        return "";
    };

    public void setOnNameChangeListener(OnNameChangeListener listener){

    };

    public void setName(ModelProperty property){
    }
}
