// Stand-in for the ASNP ad SDK's internal element data of an ad: an item's text content.
package biz.dalrilor.adcore;

public class AdData {
    public static class Item {
        private final Content content;

        public Item(String text) {
            this.content = new Content(text);
        }

        public Content getContent() {
            return content;
        }
    }

    public static class Content {
        private final String text;

        Content(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
