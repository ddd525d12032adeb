/*
 * Converts between packet strings and Packet objects using a fixed table of seven type names
 * numbered 0 to 6. decodePacket reads the leading digit as the type and the rest as data.
 * encodePacket writes the number back in front of string data, or passes byte arrays through
 * unchanged. Both directions use maps filled once during class initialization.
 */
package app.support;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PacketParser {
    public static final Map<String, Integer> packetTypes = new HashMap<String, Integer>() {
        {
            this.put("open", 0);
            this.put("close", 1);
            this.put("ping", 2);
            this.put("pong", 3);
            this.put("message", 4);
            this.put("upgrade", 5);
            this.put("noop", 6);

        }
    };
    /**
     * Reverse of packetTypes, filled by the static block below.
     */
    public static final Map<Integer, String> packetNames = new HashMap<>();
    public static final Packet<String> errorPacket;

    public static Packet<String> decodePacket(String preDecodePacket) {
        if (preDecodePacket == null) {
            return errorPacket;
        } else {
            int type;
            try {
                // An empty string makes charAt throw, which maps to type -1 and so to errorPacket;
                // a letter gives a numeric value of 10 or more and also fails the range check.
                type = Character.getNumericValue(preDecodePacket.charAt(0));
            } catch (IndexOutOfBoundsException e) {
                type = -1;
            }
            // Only types 0 to 6 are accepted. "4hello" yields Packet("message", "hello"), and "2"
            // yields a Packet named "ping" with no data.
            return type >= 0 && type < packetNames.size() ?

                    preDecodePacket.length() > 1 ? new Packet(packetNames.get(type), preDecodePacket.substring(1)) :

                            new Packet(packetNames.get(type)) : errorPacket;
        }
    }

    public static void encodePacket(Packet packet, Callback2 callback) {
        if (packet.data instanceof byte[]) {
            callback.call(packet.data);
        } else {
            // A Packet("message", "hi") is encoded as "4hi"; null data adds nothing after the type
            // number.
            String defType = String.valueOf(packetTypes.get(packet.type));
            Object data = packet.data;
            callback.call(defType + (data != null ? String.valueOf(data) : ""));
        }
    }
    static {
        // Static initializers run in source order, so packetTypes and packetNames already exist
        // when this block inverts the table.
        Iterator iterator = packetTypes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            packetNames.put((Integer) entry.getValue(), (String) entry.getKey());
        }

        errorPacket = new Packet("error", "parser error");
    }
    public interface Callback2<T> {
        void call(T data);
    }
}
