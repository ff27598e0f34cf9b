/*
 * Row of the pipeline table that ties one source and one destination to an ordered list of
 * transforms, all referenced by foreign keys rather than embedded. Getters return the stored
 * references, so edits made through them change the entity.
 */
package io.debezium.platform.data.model;

import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OrderColumn;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotEmpty;

@Entity
@Table(name = "pipeline")
public class PipelineEntity {
    /**
     * Null until insert, when the identity column assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @NotEmpty
    private String name;
    /**
     * The source_id column holds the source's key, and many pipelines may share one source.
     */
    @ManyToOne
    @JoinColumn(name = "source_id")
    private SourceEntity source;
    @ManyToOne
    @JoinColumn(name = "destination_id")
    private DestinationEntity destination;
    /**
     * The position column stores each transform's list index in pipeline_transform, so the order
     * set here, with index 0 first, is kept when the list is read back.
     */
    @ManyToMany
    @OrderColumn(name = "position")
    @JoinTable(name = "pipeline_transform", joinColumns = @JoinColumn(name = "pipeline_id"), inverseJoinColumns = @JoinColumn(name = "transform_id"))
    private List<TransformEntity> transforms;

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

    public SourceEntity getSource() {
        return source;
    }

    public void setSource(SourceEntity source) {
        this.source = source;
    }

    public DestinationEntity getDestination() {
        return destination;
    }

    public void setDestination(DestinationEntity destination) {
        this.destination = destination;
    }

    public List<TransformEntity> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<TransformEntity> transforms) {
        this.transforms = transforms;
    }
}
