// Stand-in for the database's JDBC driver class of this name: an object value as the database hands it over.
package oracle.sql;

public class STRUCT extends Datum
{
  private final String sqlName;
  private final Object[] attributes;

  /**
   * Takes only a type name here, while the driver's STRUCT constructor takes a StructDescriptor
   * and a connection.
   */
  public STRUCT(String sqlName, Object[] attributes)
  {
    this.sqlName = sqlName;
    this.attributes = attributes;
  }

  public String getSQLTypeName() { return sqlName; }

  public Object[] getAttributes() { return attributes; }
}
