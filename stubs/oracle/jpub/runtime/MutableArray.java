// Stand-in for the database's JDBC runtime class of this name: a collection held as Java objects,
// made from an ARRAY through the element factory and turned back into one. Indices start at 0.
package oracle.jpub.runtime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class MutableArray
{
  private final int sqlType;
  private final List<Object> elements = new ArrayList<>();
  private ArrayDescriptor descriptor;

  public MutableArray(int sqlType, Object[] a, ORADataFactory factory)
  {
    this.sqlType = sqlType;
    setObjectArray(a);
  }

  public MutableArray(int sqlType, ARRAY a, ORADataFactory factory) throws SQLException
  {
    this.sqlType = sqlType;
    descriptor = a.getDescriptor();
    for (Datum d : a.getElements()) elements.add(factory.create(d, sqlType));
  }

  public Datum toDatum(Connection c, String sqlName) throws SQLException
  {
    descriptor = ArrayDescriptor.createDescriptor(sqlName, c);
    Datum[] data = new Datum[elements.size()];
    for (int i = 0; i < data.length; i++)
    {
      Object e = elements.get(i);
      data[i] = e == null ? null : ((ORAData) e).toDatum(c);
    }
    return new ARRAY(descriptor, c, data);
  }

  public int length() { return elements.size(); }

  public int getBaseType() { return sqlType; }

  public String getBaseTypeName() { return descriptor == null ? null : descriptor.getBaseName(); }

  public ArrayDescriptor getDescriptor() { return descriptor; }

  /** count cut at the end of the list, never below 0. */
  public int sliceLength(long index, int count)
  { return (int) Math.max(0, Math.min(count, elements.size() - index)); }

  public Object[] getObjectArray(Object[] a) { return elements.toArray(a); }

  public Object[] getObjectArray(long index, Object[] a)
  {
    for (int i = 0; i < a.length; i++) a[i] = elements.get((int) index + i);
    return a;
  }

  public void setObjectArray(Object[] a)
  {
    elements.clear();
    if (a != null) elements.addAll(Arrays.asList(a));
  }

  public void setObjectArray(Object[] a, long index)
  {
    for (int i = 0; i < a.length; i++) setObjectElement(a[i], index + i);
  }

  public Object getObjectElement(long index) { return elements.get((int) index); }

  public void setObjectElement(Object e, long index)
  {
    while (elements.size() <= index) elements.add(null);
    elements.set((int) index, e);
  }
}
