// Stand-in for the database's JDBC driver class of this name: a collection value of a known type.
package oracle.sql;

import java.sql.Connection;

public class ARRAY extends Datum
{
  private final ArrayDescriptor descriptor;
  private final Datum[] elements;

  /**
   * The connection is not kept here, unlike the driver's ARRAY, which holds on to its connection.
   */
  public ARRAY(ArrayDescriptor descriptor, Connection c, Datum[] elements)
  {
    this.descriptor = descriptor;
    this.elements = elements;
  }

  public ArrayDescriptor getDescriptor() { return descriptor; }

  public String getSQLTypeName() { return descriptor.getName(); }

  public Datum[] getElements() { return elements; }
}
