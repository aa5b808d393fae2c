// Stand-in for the ASNP ad SDK's internal request/response pair handed to a renderer.
package biz.dalrilor.adcore;

public class AdRequestModel {
    public static class AdRequest {
        private final Response response;

        public AdRequest(AdDataModel.AdData data) {
            this.response = data == null ? null : new Response(data);
        }

        public Response getResponse() {
            return response;
        }
    }

    public static class Response {
        private final AdDataModel.AdData data;

        Response(AdDataModel.AdData data) {
            this.data = data;
        }

        public AdDataModel.AdData getData() {
            return data;
        }
    }
}
