// Stand-in for the GuideView (showcase) library's dismiss types: only "tap on the target" is used.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    targetView
}
