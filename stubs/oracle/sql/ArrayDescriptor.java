// Stand-in for the database's JDBC driver class of this name. No database is behind it: the
// constructor makes a collection type known, as creating the type would, and createDescriptor
// finds it by name.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ArrayDescriptor
{
  private static final Map<String, ArrayDescriptor> known = new ConcurrentHashMap<>();

  private final String name;
  private final String baseName;

  public ArrayDescriptor(String name, String baseName)
  {
    this.name = name;
    this.baseName = baseName;
    known.put(name, this);
  }

  /**
   * The connection is ignored in this stub, whereas the driver's createDescriptor looks the type
   * up through it.
   */
  public static ArrayDescriptor createDescriptor(String name, Connection c) throws SQLException
  {
    ArrayDescriptor d = known.get(name);
    if (d == null) throw new SQLException("unknown collection type " + name);
    return d;
  }

  public String getName() { return name; }

  public String getBaseName() { return baseName; }
}
