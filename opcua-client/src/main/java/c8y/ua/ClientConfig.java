package c8y.ua;

import io.vavr.control.Either;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.util.StringUtils;

/**
 * How the gateway connects to one OPC UA server, and how that server's alarm statuses map to the
 * platform's.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClientConfig implements Serializable {

    private String serverUrl;
    private Map<String, String> alarmStatusMappings;

    /**
     * Left with a message when the connection parameter is missing, otherwise Right(TRUE).
     */
    public Either<String, Boolean> checkParameter() {
        if (StringUtils.isEmpty(serverUrl)) {
            return Either.left("serverUrl is empty");
        }
        return Either.right(Boolean.TRUE);
    }
}
