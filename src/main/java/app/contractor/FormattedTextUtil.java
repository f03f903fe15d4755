/*
 * Shows a formatted money amount after a prefix in a text view.
 */
package app.contractor;

import android.widget.TextView;

import java.text.DecimalFormat;

public final class FormattedTextUtil {

    public static void setFormattedText(DecimalFormat decimalFormat, double money, StringBuilder currency, TextView textView) {
        String formattedMoney = decimalFormat.format(money);
        // Appends into the caller's own builder, so reusing one builder across calls repeats the
        // earlier amounts.
        currency.append(formattedMoney);
        textView.setText(currency.toString());
    }
}
