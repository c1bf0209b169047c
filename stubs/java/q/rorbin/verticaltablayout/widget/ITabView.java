// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), not served by any registry: a vertical list of selectable tabs.
package q.rorbin.verticaltablayout.widget;

/** Descriptions of what a tab shows. Badges and icons are not drawn (the app gives none). */
public interface ITabView {
    class TabTitle {
        final String content;
        final int colorSelected, colorNormal, textSize;

        private TabTitle(Builder b) {
            content = b.content;
            colorSelected = b.colorSelected;
            colorNormal = b.colorNormal;
            textSize = b.textSize;
        }

        public static class Builder {
            private String content = "";
            private int colorSelected = 0xFFFF4081, colorNormal = 0xFF757575, textSize = 16;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            /** In sp. */
            public Builder setTextSize(int sizeSp) {
                this.textSize = sizeSp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    class TabBadge {
    }

    class TabIcon {
    }
}
