package app.display;

import app.util3.AppUtils2;

/** The same screen-size helpers as AppUtils2, under the name some screens use. */
public class DisplayUtils extends AppUtils2 {
}
