/*
 * Holds one item's title, label, amount and count plus a note; @Data generates accessors, equals
 * and hashCode but keeps the hand-written toString.
 */
package unnamed;

import lombok.Data;

@Data
public class Item {
    private String title;
    private String label;
    private double amount;
    private String note;
    private long count;

    @Override
    public String toString() {
        // Joins each field, in declaration order, between strings returned by
        // StringCipher.decrypt.
        return StringCipher.decrypt(new byte[]{}, new byte[]{}) + getTitle()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getLabel()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getAmount()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getNote()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getCount()
                + StringCipher.decrypt(new byte[]{}, new byte[]{});
    }
}
