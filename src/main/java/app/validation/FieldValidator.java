package app.validation;

import android.text.TextUtils;
import android.widget.EditText;

/** Checks of form fields. */
public class FieldValidator {
    /** True when the field holds no text, or only spaces. */
    public static boolean isEmpty(EditText field) {
        return TextUtils.isEmpty(field.getText().toString().trim());
    }
}
