/*
 * Password display method that shows a field's text with its leading characters replaced by
 * asterisks and the rest shown as typed.
 */
package app.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordMaskTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    public class MaskedSequence implements CharSequence {
        public CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source; // Store char sequence
        }

        public char charAt(int index) {
            // Indices 0 through 7 map to '*'; for "secret1234" (length 10) the view shows
            // "********34".
            return (index <= 7) ? '*' : source.charAt(index); // Masks the first eight characters
        }

        public int length() {
            // Length follows the source, so masking never shortens or pads the text.
            return source.length(); // Return default
        }

        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end); // Return default
        }
    }


}
