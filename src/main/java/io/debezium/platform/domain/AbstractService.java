/*
 * Generic CRUD service that reads and writes entities of type E through the entity view type V.
 * Each public method opens its own transaction with SessionFactory.fromTransaction and uses the
 * injected EntityViewManager to load or save views. After a create or update it flushes and
 * reloads the view by id, so callers get the stored state.
 */
package io.debezium.platform.domain;

import java.util.List;
import java.util.Optional;

import jakarta.inject.Inject;

import org.hibernate.SessionFactory;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.blazebit.persistence.view.EntityViewSetting;
import com.blazebit.persistence.view.spi.type.MutableStateTrackable;

import io.debezium.platform.domain.views.base.NamedView;

public abstract class AbstractService<E, V extends NamedView> {
    @Inject
    SessionFactory sessionFactory;
    @Inject
    EntityViewManager evm;
    @Inject
    CriteriaBuilderFactory cbf;

    private final Class<E> entityType;
    private final Class<V> viewType;

    protected AbstractService(Class<E> entityType, Class<V> viewType) {
        this.entityType = entityType;
        this.viewType = viewType;
    }

    /**
     * Returns every row as a view, sorted by ascending id; an empty table gives an empty list.
     */
    public List<V> list() {
        return sessionFactory.fromTransaction(session -> evm
                .applySetting(EntityViewSetting.create(viewType), cbf.create(session, entityType).orderByAsc("id"))
                .getResultList());
    }

    public Optional<V> findById(Long id) {
        return Optional.ofNullable(sessionFactory.fromTransaction(session -> evm.find(session, viewType, id)));
    }

    public V create(V view) {
        return sessionFactory.fromTransaction(session -> {
            // A view that already has state, such as one loaded earlier, is reset to a new object
            // with no id, so save inserts a fresh row instead of updating the old one.
            if (view instanceof MutableStateTrackable state && !state.$$_isNew()) {
                state.$$_setId(null);
                state.$$_setIsNew(true);
            }
            evm.save(session, view);
            // Flushes so the insert has run and the view's id is set before the view is read back.
            session.flush();
            return evm.find(session, viewType, view.getId());
        });
    }

    public Optional<V> update(Long id, V view) {
        return Optional.ofNullable(sessionFactory.fromTransaction(session -> {
            E entity = session.find(entityType, id);
            // An unknown id becomes an empty Optional, and nothing is written.
            if (entity == null) {
                return null;
            }
            // A view built as new is turned into an existing one carrying the given id, so
            // saveFullTo writes every attribute onto the loaded entity; a view that is not new
            // keeps its own id.
            if (view instanceof MutableStateTrackable state && state.$$_isNew()) {
                state.$$_setId(id);
                state.$$_setIsNew(false);
            }
            evm.saveFullTo(session, view, entity);
            session.flush();
            return evm.find(session, viewType, id);
        }));
    }

    public boolean delete(Long id) {
        return sessionFactory.fromTransaction(session -> {
            E entity = session.find(entityType, id);
            if (entity != null) {
                session.remove(entity);
            }
            // True only when a row existed and was removed; an unknown id returns false.
            return entity != null;
        });
    }
}
