package com.ibalife.ibaboss.utils.date;

/** Day of the week. */
public enum Week {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
