/*
 * Row of the destination table: a named destination with a type string, a free-form configuration
 * map and links to vaults. Getters return the stored references themselves, so changes made
 * through them change the entity.
 */
package io.debezium.platform.data.model;

import java.util.Map;
import java.util.Set;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotEmpty;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.type.SqlTypes;

@Entity
@Table(name = "destination")
public class DestinationEntity {
    /**
     * Assigned by the database identity column on insert, so it stays null on a new entity until
     * that entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @NotEmpty
    private String name;
    private String type;
    /**
     * Stored as a single JSON column rather than as separate rows.
     */
    @JdbcTypeCode(SqlTypes.JSON)
    private Map<String, Object> config;
    /**
     * Links are kept in the destination_vault join table, one row for each destination_id and
     * vault_id pair.
     */
    @ManyToMany
    @JoinTable(name = "destination_vault", joinColumns = @JoinColumn(name = "destination_id"), inverseJoinColumns = @JoinColumn(name = "vault_id"))
    private Set<VaultEntity> vaults;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void setConfig(Map<String, Object> config) {
        this.config = config;
    }

    public Set<VaultEntity> getVaults() {
        return vaults;
    }

    public void setVaults(Set<VaultEntity> vaults) {
        this.vaults = vaults;
    }
}
