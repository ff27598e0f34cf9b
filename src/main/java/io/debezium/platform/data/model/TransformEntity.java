/*
 * JPA entity for a row of the transform table. Like a source, it holds a required name, a type
 * string, a JSON config map and vaults linked through transform_vault. It also carries a predicate
 * whose four fields are stored as extra columns of the same row rather than in a table of their
 * own.
 */
package io.debezium.platform.data.model;

import java.util.Map;
import java.util.Set;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Embedded;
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
@Table(name = "transform")
public class TransformEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @NotEmpty
    private String name;
    private String type;
    @JdbcTypeCode(SqlTypes.JSON)
    private Map<String, Object> config;
    /**
     * Owning side of the link: each join row pairs a transform_id with a vault_id, and VaultEntity
     * has no mapping back.
     */
    @ManyToMany
    @JoinTable(name = "transform_vault", joinColumns = @JoinColumn(name = "transform_id"), inverseJoinColumns = @JoinColumn(name = "vault_id"))
    private Set<VaultEntity> vaults;
    /**
     * Embedded, so reading or writing the predicate needs no join; its values sit in the
     * predicate_* columns of this row.
     */
    @Embedded
    private Predicate predicate;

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

    public Predicate getPredicate() {
        return predicate;
    }

    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    /**
     * Has no id of its own and is stored only inside a TransformEntity row.
     */
    @Embeddable
    public static class Predicate {
        /**
         * The predicate_ prefix keeps these columns apart from the entity's own type column;
         * without it, both type fields would map to a column named type.
         */
        @Column(name = "predicate_type")
        private String type;
        @Column(name = "predicate_language")
        private String language;
        @Column(name = "predicate_expression")
        private String expression;
        /**
         * A primitive, so a new Predicate starts with negate false.
         */
        @Column(name = "predicate_negate")
        private boolean negate;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getExpression() {
            return expression;
        }

        public void setExpression(String expression) {
            this.expression = expression;
        }

        public boolean isNegate() {
            return negate;
        }

        public void setNegate(boolean negate) {
            this.negate = negate;
        }
    }
}
