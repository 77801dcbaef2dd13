package rak.pixellwp;

public final class R {
  private R() {
  }

  public static final class array {
    public static int ImageType = 2130903040;

    public static int ImageTypeValues = 2130903041;

    public static int WeatherTypes = 2130903042;

    private array() {
    }
  }

  public static final class color {
    public static int black = 2131099681;

    public static int purple_200 = 2131100220;

    public static int purple_500 = 2131100221;

    public static int purple_700 = 2131100222;

    public static int teal_200 = 2131100236;

    public static int teal_700 = 2131100237;

    public static int white = 2131100243;

    private color() {
    }
  }

  public static final class id {
    public static int credits = 2131296392;

    public static int resetButton = 2131296601;

    private id() {
    }
  }

  public static final class layout {
    public static int bug_report = 2131492892;

    public static int credits = 2131492893;

    public static int preload = 2131492980;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int mirror_lake_logo = 2131623936;

    public static int mirror_lake_logo_square = 2131623937;

    private mipmap() {
    }
  }

  public static final class string {
    public static int OverrideTimeSummary = 2131755008;

    public static int OverrideTimeTitle = 2131755009;

    public static int adjustModeSummary = 2131755037;

    public static int adjustModeTitle = 2131755038;

    public static int app_name = 2131755040;

    public static int bugReportSummary = 2131755044;

    public static int bugReportTitle = 2131755045;

    public static int cancel = 2131755046;

    public static int creditTitle = 2131755053;

    public static int credits = 2131755054;

    public static int imageCollectionSummary = 2131755062;

    public static int imageCollectionTitle = 2131755063;

    public static int imageTypeSummary = 2131755064;

    public static int imageTypeTitle = 2131755065;

    public static int logSaveButton = 2131755067;

    public static int overrideTimelinesSummary = 2131755150;

    public static int overrideTimelinesTitle = 2131755151;

    public static int parallaxSummary = 2131755152;

    public static int parallaxTitle = 2131755153;

    public static int preloadButton = 2131755160;

    public static int preloadSummary = 2131755161;

    public static int preloadTitle = 2131755162;

    public static int savedLogs = 2131755163;

    public static int set = 2131755165;

    public static int timelineImageSummary = 2131755168;

    public static int timelineImageTitle = 2131755169;

    public static int wallpaper_description = 2131755172;

    public static int weatherTypeSummary = 2131755173;

    public static int weatherTypeTitle = 2131755174;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_AppCompat_Translucent = 2131821070;

    public static int Theme_PixelLwpApp = 2131821150;

    private style() {
    }
  }

  public static final class xml {
    public static int cycling_prefs = 2131951616;

    public static int cycling_wallpaper = 2131951617;

    private xml() {
    }
  }
}
