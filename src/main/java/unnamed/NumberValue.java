/*
 * Wraps a Double as a script number value, storing null as NaN. The value is truthy unless it is
 * NaN or zero, and toString is the only method it answers. It formats NaN, Infinity and -Infinity
 * by name. Other values use plain digits when the decimal exponent is from -6 to 20, and
 * exponential notation with an explicit sign otherwise.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements JsValue {

   public final Double value;

   public NumberValue(Double value) {
      if (value == null) {
         this.value = Double.NaN;
      } else {
         this.value = value;
      }

   }

   @Override
   public final Boolean isTruthy() {
      Double number = this.value;
      boolean truthy;
      // Negative zero is also falsy, since -0.0 != 0.0 is false.
      if (!Double.isNaN(number) && number != 0.0) {
         truthy = true;
      } else {
         truthy = false;
      }

      return truthy;
   }

   @Override
   public final JsValue invokeMethod(String name, ExecutionScope scope, ArrayList arguments) {
      if ("toString".equals(name)) {
         return new StringValue(this.format());
      } else {
         // Any other name throws, e.g. "5.foo is not a function."
         throw new IllegalArgumentException(this.format() + "." + name + " is not a function.");
      }
   }

   @Override
   public final Double getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NumberValue)) {
         return false;
      } else {
         // Double.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
         return this.value.equals(((NumberValue) other).value);
      }
   }

   @Override
   public final Iterator iterator() {
      return null;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String format() {
      Double number = this.value;
      if (Double.isNaN(number)) {
         return "NaN";
      }
      if (Double.isInfinite(number)) {
         if (number > 0.0) {
            return "Infinity";
         } else {
            return "-Infinity";
         }
      }

      // valueOf goes through Double.toString, so 0.1 becomes 0.1 rather than its exact binary
      // expansion.
      BigDecimal decimal = BigDecimal.valueOf(number);
      BigDecimal cleaned;
      // Zero gets scale 0 so that both 0.0 and -0.0 print as "0".
      if (decimal.signum() == 0) {
         cleaned = new BigDecimal(BigInteger.ZERO, 0);
      } else {
         cleaned = decimal.stripTrailingZeros();
      }

      // One integer digit plus precision minus 1 fraction digits keeps every significant digit, so
      // the exponent read below is the true decimal exponent. Example: 123000 strips to 1.23E+5
      // with precision 3 and formats as "1.23E5". The exponent is 5, so it prints plainly as
      // "123000".
      DecimalFormat formatter = new DecimalFormat("0E0");
      formatter.setRoundingMode(RoundingMode.HALF_UP);
      int digits = cleaned.precision();

      formatter.setMinimumFractionDigits(digits - 1);
      String formatted = formatter.format(cleaned);
      int index = formatted.indexOf("E");
      // Returns the text as it is when no exponent marker follows the first character.
      if (index < 1) {
         return formatted;
      }

      int exponent = Integer.parseInt(formatted.substring(index + 1));
      // Plain notation for exponents from -6 to 20, exponential notation otherwise
      if (exponent < 0 && exponent > -7 || exponent >= 0 && exponent < 21) {
         return cleaned.toPlainString();
      }

      // Example: 1e21 formats as "1E21" with exponent 21 and becomes "1e+21", while 1.5e-7 becomes
      // "1.5e-7".
      return formatted.replace("E-", "e-").replace("E", "e+");
   }

   @Override
   public final JsValue copy() {
      return new NumberValue(this.value);
   }

   @Override
   public final String toString() {
      return this.format();
   }
}
