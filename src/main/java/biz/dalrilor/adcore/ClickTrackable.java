/*
 * Lets a view accept a click listener beyond setOnClickListener.
 */
package biz.dalrilor.adcore;

public interface ClickTrackable {
    void setClickListener(ClickListener clickListener);
}
