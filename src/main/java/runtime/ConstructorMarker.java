package runtime;

/**
 * Marks a constructor as the one for generated callers; never created.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
