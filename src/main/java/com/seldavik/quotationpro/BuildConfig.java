package com.seldavik.quotationpro;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APP_NAME = "Northwind Offer Desk";

  public static final String APPLICATION_ID = "app.quotationmaker.custom";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://custom.offerdesk.example/api/web/v1/";

  public static final String CONTACT_US_INIT_MESSAGE = "Northwind Offer Desk - Android";

  public static final String NOTIFICATION_TITLE = "Northwind Offer Desk";

  public static final long FORCE_RESET_DATASTORE_VERSION = 10005L;

  public static final String FLAVOR = "NorthwindOfferDesk";

  public static final int VERSION_CODE = 10010;

  public static final String VERSION_NAME = "1.0.10";
}
