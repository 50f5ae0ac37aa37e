"""Writes the R class of each library package: the symbols its AAR's R.txt lists, with the ids that aapt gave them
in the app's R (argv: the app's R.java, the folder of unpacked AARs, the output source folder)."""
import os, re, sys

app_r, aars, out = sys.argv[1:4]
text = open(app_r).read()
values = {}
for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
    for m in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);', cls.group(2), re.S):
        values[(cls.group(1), m.group(2))] = m.group(3).strip()
for lib in sorted(os.listdir(aars)):
    rtxt = os.path.join(aars, lib, 'R.txt')
    manifest = os.path.join(aars, lib, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or not os.path.getsize(rtxt):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    types = {}
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in values:
            continue
        types.setdefault(parts[1], []).append((parts[0], parts[2], values[(parts[1], parts[2])]))
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for t, fields in types.items():
            f.write(f'  public static final class {t} {{\n')
            for kind, name, value in fields:
                f.write(f'    public static final {kind} {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')
