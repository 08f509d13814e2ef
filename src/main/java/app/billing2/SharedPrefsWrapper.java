package app.billing2;

/** A role of the merged view and text helper that carries no members of its own. */
public interface SharedPrefsWrapper {
}
