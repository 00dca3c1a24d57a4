package unnamed;

/**
 * idStr maps to the JSON key "id_str".
 */
public class IdPayload {
    @JsonName("id_str")
    public String idStr;
}
