package androidx.databinding.library.baseAdapters;

/** The binding adapters library's BR, as the data binding compiler writes it into the app. */
public class BR {
  public static final int _all = 0;
}
