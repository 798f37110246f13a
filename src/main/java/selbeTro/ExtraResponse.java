/*
 * Response whose Payload adds nothing to Score.Payload.
 */
package selbeTro;

import TltmmMg_retree.ApiResponse;

public class ExtraResponse extends ApiResponse<ExtraResponse.Payload> {
    public static class Payload extends Score.Payload {
    }
}
