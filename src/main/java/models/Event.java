/*
 * Persists an audit event recording its type, an optional acting user, the id of an optional
 * referenced entity and a description kept as JSON text. The description is parsed into a JsonNode
 * on each read, and toString shows the user only by email.
 */
package models;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Date;

import javax.annotation.Nullable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Entity
public class Event extends KeyedEntity {

    @Enumerated(EnumType.STRING)
    public EventType type;

    @Nullable
    public Long referenceId;

    private String description;

    /**
     * Left out of inserts, so saving an event never writes this field.
     */
    @Column(insertable = false)
    @Temporal(TemporalType.TIMESTAMP)
    public Date createdAt;

    @Nullable
    @ManyToOne
    public LicenseServerUser user;

    public Event(EventType type, String description, @Nullable LicenseServerUser user, @Nullable KeyedEntity reference) {
        this.type = type;
        this.description = description;
        this.user = user;

        if (reference != null) {
            // Only the id is kept, so any KeyedEntity can be referenced, but which entity type it
            // was is not recorded.
            referenceId = reference.id;
        }
    }

    public Event() {
    }

    public EventType getType() {
        return type;
    }

    @Nullable
    public LicenseServerUser getUser() {
        return user;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public JsonNode getDescription() {
        // A missing description returns null rather than an empty node; malformed JSON surfaces as
        // an IllegalStateException instead of a checked IOException.
        if(description == null) {
            return null;
        }

        ObjectMapper mapper = new ObjectMapper();
        JsonFactory f = mapper.getFactory();
        JsonNode nodes;
        try {
            JsonParser jp = f.createParser(description);
            nodes = mapper.readTree(jp);
        } catch (IOException e) {
            throw new IllegalStateException("Invalid json description", e);
        }
        return nodes;
    }

    @Override
    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .append("type", type)
                .append("referenceId", referenceId)
                .append("description", description);
        if (user != null) {
            builder.append("user", user.getEmail());
        }
        return builder.toString();
    }

}
