package models;

import com.avaje.ebean.Model;
import com.avaje.ebean.bean.EntityBean;
import com.avaje.ebean.bean.EntityBeanIntercept;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import play.core.enhancers.PropertiesEnhancer;

/**
 * Mapped superclass holding the Long id of every keyed entity. It carries its enhancement in
 * source (the _EBEAN_MARKER field makes the build-time enhancer skip it): the intercept, the id
 * accessors and the identity based equals/hashCode its subclasses rely on. Each concrete subclass
 * declares its own property table, with "id" at index 0.
 */
@MappedSuperclass
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public abstract class KeyedEntity extends Model implements EntityBean {

    @Id
    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public Long id;

    public Long getId() {
        return _ebean_get_id();
    }

    /** Used by form binding (e.g. "id", "defaultRole.id"). */
    public void setId(Long id) {
        _ebean_set_id(id);
    }

  //
  // -- Enhancement
  //

  private static String _EBEAN_MARKER = "models.KeyedEntity";

  public static String _ebean_props[] = {
    "id",
  };

  protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);

  protected transient Object _ebean_identity;

  @Override
  public String _ebean_getMarker() {
    return _EBEAN_MARKER;
  }
  @Override
  public String[] _ebean_getPropertyNames() {
    return _ebean_props;
  }
  @Override
  public String _ebean_getPropertyName(int _ebean_i) {
    return _ebean_props[_ebean_i];
  }
  @Override
  public EntityBeanIntercept _ebean_getIntercept() {
    return _ebean_intercept;
  }
  @Override
  public EntityBeanIntercept _ebean_intercept() {
    if (_ebean_intercept == null) {
      _ebean_intercept = new EntityBeanIntercept(this);
    }
    return _ebean_intercept;
  }
  @Override
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    _ebean_intercept.addPropertyChangeListener(listener);
  }
  @Override
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    _ebean_intercept.removePropertyChangeListener(listener);
  }
  protected Long _ebean_get_id() {
    _ebean_intercept.preGetter(0);
    return id;
  }
  protected void _ebean_set_id(Long value) {
    PropertyChangeEvent _ebean_event = _ebean_intercept.preSetter(true, 0, _ebean_get_id(), value);
    id = value;
    _ebean_intercept.postSetter(_ebean_event);
  }
  protected Long _ebean_getni_id() {
    return id;
  }
  protected void _ebean_setni_id(Long value) {
    id = value;
    _ebean_intercept.setLoadedProperty(0);
  }
  @Override
  public Object _ebean_getField(int _ebean_i) {
    switch (_ebean_i) {
    case 0:
      return _ebean_getni_id();
    default:
      throw new RuntimeException("Invalid index " + _ebean_i);
    }
  }
  @Override
  public Object _ebean_getFieldIntercept(int _ebean_i) {
    switch (_ebean_i) {
    case 0:
      return _ebean_get_id();
    default:
      throw new RuntimeException("Invalid index " + _ebean_i);
    }
  }
  @Override
  public void _ebean_setField(int _ebean_i, Object _ebean_o) {
    switch (_ebean_i) {
    case 0:
      _ebean_setni_id((Long) _ebean_o);
      break;
    default:
      throw new RuntimeException("Invalid index " + _ebean_i);
    }
  }
  @Override
  public void _ebean_setFieldIntercept(int _ebean_i, Object _ebean_o) {
    switch (_ebean_i) {
    case 0:
      _ebean_set_id((Long) _ebean_o);
      break;
    default:
      throw new RuntimeException("Invalid index " + _ebean_i);
    }
  }
  @Override
  public void _ebean_setEmbeddedLoaded() {
  }
  @Override
  public boolean _ebean_isEmbeddedNewOrDirty() {
    return false;
  }
  /** The superclass is abstract: only its concrete subclasses make instances. */
  @Override
  public Object _ebean_newInstance() {
    throw new UnsupportedOperationException("models.KeyedEntity is abstract");
  }
  /**
   * The identity is the id once there is one, else a fresh object: a bean without an id equals
   * only itself, and keeps the identity it was first given.
   */
  private Object _ebean_getIdentity() {
    synchronized (this) {
      if (_ebean_identity != null) {
        return _ebean_identity;
      }
      Object tmpId = _ebean_getField(0);
      if (tmpId != null) {
        _ebean_identity = tmpId;
      } else {
        _ebean_identity = new Object();
      }
      return _ebean_identity;
    }
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (!getClass().equals(obj.getClass())) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    return _ebean_getIdentity().equals(((KeyedEntity) obj)._ebean_getIdentity());
  }
  @Override
  public int hashCode() {
    return _ebean_getIdentity().hashCode();
  }
}
