package unnamed;

/** An ad event without a code, sent through {@link AdEventListener#onEvent(AdEvent)} (e.g. an extra reward reached). */
public class AdEvent {
}
